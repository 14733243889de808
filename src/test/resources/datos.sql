insert into vendedor values(1,'Ana');
insert into articulo values(1,'Lapiz',2);
insert into paquete values(1,'Kit',30);
insert into venta values(1,'2026-12-01',1),(2,'2025-01-01',1);
insert into venta_det values(1,1,null,3,15),(1,null,1,1,50),(2,1,null,9,90);
insert into pago values(1,'Efectivo',65),(2,'Efectivo',90);
